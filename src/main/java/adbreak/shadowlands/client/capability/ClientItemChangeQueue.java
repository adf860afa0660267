/*
 * Merges each new change with a queued entry for the same item, and expires entries by tick count.
 */
package adbreak.shadowlands.client.capability;

import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ClientItemChangeQueue {

    private final Queue<ClientItemChangeEntry> entries = new ConcurrentLinkedQueue<>();

    public void addEntry(ClientItemChangeEntry newEntry) {
        ClientItemChangeEntry matchingEntry = null;
        for (ClientItemChangeEntry existingEntry : this.entries) {
            // Items are compared by reference on their m_41720_() results, and only the first
            // match is merged.
            if (existingEntry.getItemStack().m_41720_() == newEntry.getItemStack().m_41720_()) {
                matchingEntry = existingEntry;
                break;
            }
        }
        if (matchingEntry != null) {
            // The new entry absorbs the old difference and replaces it at the tail, which restarts
            // the timer: an old +10 followed by -3 leaves one entry showing +7.
            newEntry.addDifference(matchingEntry.getDifference());
            this.entries.remove(matchingEntry);
        }
        this.entries.add(newEntry);
    }

    public void onTick() {
        this.entries.forEach(ClientItemChangeEntry::decreaseRemainingTicks);
        this.entries.removeIf(entry -> entry.getRemainingTicks() <= 0);
    }

    public Collection<ClientItemChangeEntry> getEntries() {
        return this.entries;
    }
}
