package com.meltano.common.util;

import com.frameworkset.common.poolman.DBUtil;

import java.util.Date;

public class CurrentDbTime {
    
    /**
    * 取得当前数据库的时间
    * @return Date
    */
    public static Date getDbCurrentTime() {
        DBUtil uu; 
        
        Date ddTime = null;
        try {
            uu = new DBUtil();
            uu.executeSelect("select sysdate from dual");
            if(uu.size()>0){
                ddTime = uu.getDate(0,0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ddTime = new Date();
            System.out.println("CurrentDbTime.getDbCurrentTime 获取数据库时间异常："+e.getMessage()+"--现在用应用服务器时间："+ddTime);
        }
        return ddTime;
    }
}
