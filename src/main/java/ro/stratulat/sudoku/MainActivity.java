package ro.stratulat.sudoku;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The start: hosts the app's screens in one view. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
