// Stand-in for the PDF library's resource loader under an obfuscated name: h holds the assets.
package g0;

import android.content.res.AssetManager;

public final class c_2 {
    public static AssetManager h;
}
