/*
 * Reads the database's current time with a one-row query on dual, and falls back to the
 * application server's clock only when the query throws.
 */
package com.meltano.common.util;

import com.frameworkset.common.poolman.DBUtil;

import java.util.Date;

public class CurrentDbTime {
    
    /**
    * 取得当前数据库的时间
    * @return Date
    */
    public static Date getDbCurrentTime() {
        Date dbTime = null;
        try {
            DBUtil dbUtil = new DBUtil();
            dbUtil.executeSelect("select sysdate from dual");
            // If the query returns no rows, null is returned, not the local time.
            if(dbUtil.size()>0){
                dbTime = dbUtil.getDate(0,0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dbTime = new Date();
            System.out.println("CurrentDbTime.getDbCurrentTime 获取数据库时间异常："+e.getMessage()+"--现在用应用服务器时间："+dbTime);
        }
        return dbTime;
    }
}
