/*
 * Static holders that any screen reads and writes without an instance.
 */
package example.example.example.Util;

/**
 * Values from the app-info response that last for the whole process.
 */
public class AppConfig {
    public static int versionCode;
    public static boolean showDialog;
}
