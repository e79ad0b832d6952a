package com.ellarel.wholesalemarket.product;

import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import java.time.Duration;
import org.junit.Test;

public class ProbeTest extends AppTestBase {
    @Test
    public void probe() {
        NavigationActivity nav = start(NavigationActivity.class, new Intent().putExtra("index", 1));
        settle();
        System.out.println("NAV " + texts(nav.getWindow().getDecorView()));
        Intent i = new Intent().putExtra("classificationId", "C1");
        ProductsActivity p = start(ProductsActivity.class, i);
        settle();
        System.out.println("P1 " + texts(p.getWindow().getDecorView()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        System.out.println("P2 " + texts(p.getWindow().getDecorView()));
        DetailsActivity d = start(DetailsActivity.class, new Intent().putExtra("ProductTBID", "P1"));
        settle();
        System.out.println("D " + texts(d.getWindow().getDecorView()));
        d.findViewById(R.id.lv_Specifications_Choice).performClick();
        settle();
        PopupWindow pw = shadowOf(app()).getLatestPopupWindow();
        System.out.println("POP " + pw + " " + (pw == null ? "" : texts(pw.getContentView())));
    }
}
