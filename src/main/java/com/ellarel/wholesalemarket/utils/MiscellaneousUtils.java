package com.ellarel.wholesalemarket.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import java.math.BigDecimal;

/**
 * Location, product description HTML and follower-count helpers.
 */
public class MiscellaneousUtils {

    /**
     * The last known location from any enabled provider, the newest one first found; null when the
     * location permission is not granted or no provider knows a position.
     */
    public static Location getGPSConfi(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * Wraps the product's description HTML in a page whose images and tables fit the screen width.
     */
    public static String getNewContent(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}table{max-width:100%;}body{margin:0;word-wrap:break-word;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }

    /**
     * Counts of 10000 and more are shown in 万 with one decimal (12345 → 1.2万); smaller or
     * non-numeric counts are returned as given.
     */
    public static String Rounding(String count) {
        if (count == null) {
            return null;
        }
        try {
            BigDecimal value = new BigDecimal(count.trim());
            if (value.compareTo(BigDecimal.valueOf(10000)) >= 0) {
                return value.divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "万";
            }
        } catch (NumberFormatException e) {
            // not a number: shown as it is
        }
        return count;
    }
}
