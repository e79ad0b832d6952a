package com.ellarel.wholesalemarket.startup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;

import org.junit.Test;

public class ProbeH3Test extends AppTestBase {
    @Test
    public void probe() {
        NavigationActivity a = start(NavigationActivity.class, null);
        System.out.println("PROBE started");
        ((ViewGroup) a.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        System.out.println("PROBE clicked");
        for (int i = 0; i < 2000; i++) {
            android.os.Message m = ((org.robolectric.shadows.ShadowPausedMessageQueue) org.robolectric.shadow.api.Shadow.extract(Looper.getMainLooper().getQueue())).getHead();
            if (i > 1970 && m != null) System.out.println("PROBE " + i + " what=" + m.what + " target=" + m.getTarget() + " cb=" + m.getCallback() + " obj=" + m.obj + " when=" + m.getWhen());
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
