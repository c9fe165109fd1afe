package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The base of every screen: an AppCompatActivity with the toolbar and back names its screens
 * call. Each toolbar name sets the support action bar; each bar name wraps it; each back
 * dispatcher name runs the activity's OnBackPressedDispatcher.
 */
public class BaseActivity extends AppCompatActivity {

    public final BackDispatcher backDispatcher = new BackDispatcher();
    public final BackDispatcher backPressedDispatcher = backDispatcher;
    public final BackDispatcher onBackPressedDispatcher = backDispatcher;
    public final BackDispatcher FinView = backDispatcher;

    public class BackDispatcher {
        public void onBackPressed() {
            getOnBackPressedDispatcher().onBackPressed();
        }

        public void dispatchBack() {
            onBackPressed();
        }

        public void dispatch() {
            onBackPressed();
        }

        public void handleBack() {
            onBackPressed();
        }
    }

    /** The support action bar under the names the screens use. */
    public class Bar {
        public final ActionBar actionBar = getSupportActionBar();

        public void setHomeButtonEnabled(boolean enabled) {
            actionBar.setHomeButtonEnabled(enabled);
        }

        public void setHomeAsUpEnabled(boolean shown) {
            actionBar.setDisplayHomeAsUpEnabled(shown);
        }

        public void setShowHomeAsUp(boolean shown) {
            setHomeAsUpEnabled(shown);
        }

        public void setHomeAsUpShown(boolean shown) {
            setHomeAsUpEnabled(shown);
        }

        public void setHomeButtonShown(boolean shown) {
            setHomeAsUpEnabled(shown);
        }

        public void setTitle(CharSequence title) {
            actionBar.setTitle(title);
        }

        public void setBarTitle(CharSequence title) {
            setTitle(title);
        }
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setActionToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void attachToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setTitleBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public Bar getActionBarCompat() {
        return new Bar();
    }

    public Bar getToolbarActions() {
        return new Bar();
    }

    public Bar appBar() {
        return new Bar();
    }

    public Bar getTitleBar() {
        return new Bar();
    }

    public Bar getBar() {
        return new Bar();
    }
}
