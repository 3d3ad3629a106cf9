package app.feedback.util.log;

import java.util.Arrays;

/**
 * Static entry point that sends every call through the shared LogDispatcher. Levels are the
 * android.util.Log values: 3 for debug, 6 for error. A null message throws NullPointerException.
 * With arguments the message goes through String.format; without them it is passed on as is.
 */
public class Log {

    /**
     * The logger implementation that would handle the log
     */
    public static LogDispatcher logger = new LogDispatcher();

    /**
     * This method logs a given object at debug level, printing arrays element by element
     * @param object the object that would be logged
     */
    public static void printObject(Object object) {
        String msg = "Couldn't find a correct type for the object";
        if (object == null) {
            msg = "null";
        }else if (!object.getClass().isArray()) {
            msg = object.toString();
        } else if (object instanceof boolean[]) {
            msg = Arrays.toString((boolean[]) object);
        } else if (object instanceof byte[]) {
            msg = Arrays.toString((byte[]) object);
        } else if (object instanceof char[]) {
            msg = Arrays.toString((char[]) object);
        } else if (object instanceof short[]) {
            msg = Arrays.toString((short[]) object);
        } else if (object instanceof int[]) {
            msg = Arrays.toString((int[]) object);
        } else if (object instanceof long[]) {
            msg = Arrays.toString((long[]) object);
        } else if (object instanceof float[]) {
            msg = Arrays.toString((float[]) object);
        } else if (object instanceof double[]) {
            msg = Arrays.toString((double[]) object);
        } else if (object instanceof Object[]) {
            // deepToString also expands nested arrays, so {{1,2},{3}} prints as [[1, 2], [3]].
            msg = Arrays.deepToString((Object[]) object);
        }
        logger.logFormatted(android.util.Log.DEBUG, null, msg);
    }

    /**
     * This function logs a given message to the underlying logger
     * @param message the message to me logged
     * @param args the message parameters
     */
    public static void debug(String message, Object... args) {
        logger.logFormatted(android.util.Log.DEBUG, null, message, args);
    }


    /**
     * This function logs a given message to the underlying logger
     * @param message the message to me logged
     * @param args the message parameters
     */
    public static void error(String message, Object... args) {
        logger.logFormatted(android.util.Log.ERROR, null, message, args);
    }
}
