package game;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    @Test
    public void starts() {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(app.getResources().getString(com.example.chongbaxiaomonv.R.string.app_name));
    }
}
