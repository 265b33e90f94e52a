/*
 * Checks that CurrentDbTime.getDbCurrentTime reads its time from the database. It captures
 * standard output during the call, rejects any output naming that method, and then requires the
 * result to fall in a window around the call.
 */
package com.meltano.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.frameworkset.common.poolman.util.SQLUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.Test;

public class CurrentDbTimeTest {

    @Test
    public void getDbCurrentTimeReadsTheDatabaseClock() throws Exception {
        SQLUtil.startPool("ptgl", "stubs.OracleStandInDriver", "jdbc:oracle-standin:mem:ptgl", "sa", "", "select 1 from dual");
        long before = System.currentTimeMillis();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is swapped only around the call and restored in finally, so a throwing
        // call still leaves System.out intact for later tests.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Date dbTime;
        try {
            dbTime = CurrentDbTime.getDbCurrentTime();
        } finally {
            System.setOut(out);
        }
        // 回退到应用服务器时间时会打印该提示
        assertFalse(printed.toString("UTF-8").contains("CurrentDbTime.getDbCurrentTime"));
        // For example, if before is 10,000 ms, any database time from 9,000 ms up to the current
        // clock passes.
        assertTrue(dbTime.getTime() >= before - 1000 && dbTime.getTime() <= System.currentTimeMillis());
    }
}
