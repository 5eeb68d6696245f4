// Stand-in for the old support library's Fragment: arouter-compiler 1.5.2 looks this class up by name.
package android.support.v4.app;

public class Fragment {
}
