/*
 * Lists the compiled classes of two databinding packages in the build output and loads each one
 * whose file name ends in Binding.class. Each class is inflated through one of its own static
 * inflate methods, using a themed Activity's inflater. A failure thrown by inflate is collected
 * rather than rethrown, so one run names every binding that breaks. The test then requires more
 * than 100 bindings to have been seen and no failures.
 */
package com.teltavik.bagus.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.ServerRunner;

/**
 * Every view binding of the app and the library inflates its layout through its own inflate(),
 * so each id its bind() looks up is there, with the view class it casts to.
 */
@RunWith(ServerRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before inflating, so layouts that read theme attributes can resolve
        // them.
        activity.setTheme(com.teltavik.bagus.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.teltavik.bagus.databinding", "com.cyririx.lib.databinding"}) {
            // Class files are read from target/classes relative to the working directory.
            File dir = new File("target/classes/" + pkg.replace('.', '/'));
            for (String name : dir.list()) {
                if (!name.endsWith("Binding.class")) continue;
                // Dropping ".class" from the file name gives the simple class name to load.
                Class<?> cls = Class.forName(pkg + "." + name.replace(".class", ""));
                count++;
                try {
                    // Each binding gets a fresh FrameLayout, used as the parent only by the
                    // two-argument inflate.
                    ViewBinding binding = inflate(cls, inflater, new FrameLayout(activity));
                    if (binding.getRoot() == null) failures.add(cls.getSimpleName() + ": no root");
                } catch (InvocationTargetException e) {
                    // The reflective call wraps what inflate threw; its cause is what gets
                    // recorded.
                    failures.add(cls.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Keeps an empty or wrong folder from passing with zero failures.
        assertTrue(count > 100);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static ViewBinding inflate(Class<?> cls, LayoutInflater inflater, ViewGroup parent) throws Exception {
        // The first pass prefers inflate(LayoutInflater) whenever a class declares it.
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals("inflate")) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 1) return (ViewBinding) m.invoke(null, inflater);
        }
        // The second pass takes inflate(LayoutInflater, parent): the FrameLayout if it fits the
        // parameter type, otherwise a new view of that type built through its Context constructor.
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals("inflate")) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 2 && p[1].isInstance(parent)) return (ViewBinding) m.invoke(null, inflater, parent);
            if (p.length == 2) return (ViewBinding) m.invoke(null, inflater, (View) p[1].getConstructor(android.content.Context.class).newInstance(inflater.getContext()));
        }
        throw new IllegalStateException(cls + " has no inflate");
    }
}
