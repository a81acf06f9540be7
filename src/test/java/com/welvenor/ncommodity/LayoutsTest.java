/*
 * Checks every file in src/main/res/layout. Each name is looked up as an R.layout field by
 * reflection and inflated under a throwaway FrameLayout with the app theme. Data-binding layouts
 * are inflated a second time through DataBindingUtil, and their pending bindings are run.
 */
package com.welvenor.ncommodity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Every layout of the app inflates, and each data-binding layout binds through its generated class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative, so the test needs the module directory as its working directory.
        // The size check catches an empty or wrong directory before the loop.
        String[] files = new File("src/main/res/layout").list();
        assertTrue(files.length > 100);
        for (String file : files) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            View root = inflater.inflate(id, new FrameLayout(context), false);
            Object tag = root.getTag();
            // Data-binding layouts carry a root tag beginning with "layout/"; other layouts lack
            // it and are only inflated.
            if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                assertNotNull(name, binding);
                binding.executePendingBindings();
            }
        }
    }
}
