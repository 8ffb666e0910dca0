/*
 * Gives the older main screen a presenter for the screen's lifetime. onCreate builds it through
 * the subclass's createPresenter and attaches the activity as both view and host, and onDestroy
 * detaches it before the activity is torn down.
 */
package app.vpn.core.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the older main screen: creates its presenter and attaches it while the screen lives.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    public BaseMvpPresenter<?, ?> presenter;

    public abstract BaseMvpPresenter<?, ?> createPresenter();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        ((BaseMvpPresenter) presenter).attach(this, this);
    }

    @Override
    public void onDestroy() {
        // Guards the case where createPresenter was never reached, so presenter is still null.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
