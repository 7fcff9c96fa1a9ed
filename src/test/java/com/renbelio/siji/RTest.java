/*
 * Checks that every resource ID field in this app's R class and in the gass R class appears, with
 * its type and name under this app's package, in the resource table that aapt dumps from
 * target/app.ap_.
 */
package com.renbelio.siji;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // The \A delimiter makes next() return the whole dump as one string.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> table : new Class<?>[] {R.class, com.google.android.gms.gass.R.class}) {
            for (Class<?> type : table.getClasses()) {
                for (Field id : type.getFields()) {
                    // Pads the ID to eight hex digits, so an ID of 0x7f01 becomes 0x00007f01.
                    String line = String.format("0x%08x com.renbelio.siji:%s/%s:",
                            id.getInt(null), type.getSimpleName(), id.getName());
                    assertTrue(line, dump.contains(line));
                }
            }
        }
    }
}
