// Stand-in for the JEI 15 API: mezz.jei.api.registration.IRecipeCatalystRegistration (only what the mod uses).
package mezz.jei.api.registration;

public class IRecipeCatalystRegistration {
}
