package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment, which this AndroidX app does not use: arouter-compiler
 * 1.5.2 looks the type up by name while it writes the route tables and stops when it is missing.
 */
public class Fragment {
}
