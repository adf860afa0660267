package adbreak.shadowlands.entity.util.teleport;

/**
 * This record contains all information used to teleport a specific subset of entities.
 * Every entity can be teleported by passing the TeleportContext to the associated parameters of ModTeleporting methods.
 *
 * @param events True if the entity will be affected by special teleport events (Shadow Virus & Faded Mask), false otherwise.
 * @param flying True if the entity will stay flying after being teleported, false otherwise.
 */
public record TeleportContext(boolean events, boolean flying)
{
	/**
	 * Default TeleportContext to be used for players.
	 */
	public static final TeleportContext DEFAULT_PLAYER = new TeleportContext(true, false);

	/**
	 * Default TeleportContext to be used for regular mobs.
	 */
	public static final TeleportContext DEFAULT_MOB = new TeleportContext(false, false);
}
