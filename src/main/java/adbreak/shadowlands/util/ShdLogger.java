package adbreak.shadowlands.util;

import adbreak.shadowlands.ModConfig;
import org.slf4j.Logger;

/**
 * The mod's logger. ShadowlandsMod sets LOG before any registration code runs; the debug output
 * is switched by the "enableDebugLogging" config entry.
 */
public class ShdLogger {

    public static Logger LOG;

    public static void debug(String message) {
        if (ModConfig.enableDebugLogging) LOG.info("[debug] " + message);
    }

    public static void info(String message) {
        LOG.info(message);
    }

    public static void warn(String message) {
        LOG.warn(message);
    }

    public static void error(String message) {
        LOG.error(message);
    }

    public static void exception(String message, Throwable throwable) {
        LOG.error(message, throwable);
    }

    public static void structureGen(String message) {
        LOG.info("[structure] " + message);
    }

    public static void structureGenDebug(String message) {
        if (ModConfig.enableDebugLogging) structureGen(message);
    }
}
