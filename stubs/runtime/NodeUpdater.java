// Stand-in for Compose's Updater.set under a renamed name.
package runtime;

public final class NodeUpdater {
    public static void set(Composer composer, Object value, Object setter) {
        composer.setOnNode(setter, value);
    }
}
