package ro.stratulat.sudoku;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import unnamed.AppRoot;
import unnamed.BackDispatcher;
import unnamed.BackDispatcherOwner;
import unnamed.ComposeHostView;
import unnamed.Function2;
import unnamed.Unit;
import unnamed.UiComposer;

/** The start: hosts the app's screens in one view. */
public class MainActivity extends Activity implements BackDispatcherOwner {
    private BackDispatcher backDispatcher;
    public AppRoot app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backDispatcher = new BackDispatcher(Build.VERSION.SDK_INT >= 33 ? getOnBackInvokedDispatcher() : null);
        ComposeHostView host = new ComposeHostView(this);
        host.setTag(0x7f06006a, this);
        setContentView(host);
        app = new AppRoot(this);
        host.setContent((Function2) (composer, changed) -> {
            AppRoot.Content(app, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public BackDispatcher backDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
