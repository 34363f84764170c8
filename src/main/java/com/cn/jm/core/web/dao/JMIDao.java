/*
 * Declares the operations that DAO implementations provide for JFinal Model records: save, update
 * and delete, each in a single and a batch form, with the batch save and update forms also taking
 * an int array.
 */
package com.cn.jm.core.web.dao;

import com.jfinal.plugin.activerecord.Model;

import java.util.List;

/**
 * @Description dao层公共抽象接口
 */
public interface JMIDao {

    /**
     * Interface fields are implicitly public static final constants.
     */
    static String ASC = "ASC";
    static String DESC = "DESC";




    /*
     * 添加数据
     * */

    public boolean isave(Model<?> model, boolean isAutoJson);


    /*
     * 批量保存数据
     * */

    public boolean isaves(List<? extends Model<?>> models, int[] resultArr);


    /*
     * 更新数据
     * */

    public boolean iupdate(Model<?> model, boolean isAutoJson);


    /*
     * 批量更新数据
     * */

    public boolean iupdates(List<? extends Model<?>> models, int[] resultArr);


    /*
     * 删除数据
     * */

    public boolean idelete(int id, boolean useTrans);

    /*
     * 批量删除数据
     * */

    public boolean ideletes(List<Integer> ids, boolean useTrans);


}
