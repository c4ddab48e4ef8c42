package com.example.walletbd2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every binding class inflates its layout: a missing or mistyped view fails bind(). */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.Theme_WalletBD2));
        File dir = new File("src/main/java/com/example/walletbd2/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            String cls = "com.example.walletbd2.databinding." + name.replace(".java", "");
            try {
                ViewBinding binding = (ViewBinding) Class.forName(cls)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(cls + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        assertEquals(80, count);
    }
}
