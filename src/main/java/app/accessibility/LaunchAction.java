package app.accessibility;

import activity.ResultLauncher;

import app.functions.Function0;

import kotlin.Unit;

public final class LaunchAction implements Function0 {
    public final int mode;
    public final ResultLauncher launcher;

    public LaunchAction(ResultLauncher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                launcher.launch(null);
                return Unit.INSTANCE;
            case 1: {
                // The wildcard excludes no file type.
                String[] mimeTypes = {"*/*"};
                launcher.launch(mimeTypes);
                return Unit.INSTANCE;
            }
            default:
                launcher.launch(null);
                return Unit.INSTANCE;
        }
    }
}
