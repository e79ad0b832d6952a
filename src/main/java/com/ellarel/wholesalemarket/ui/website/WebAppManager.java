/*
 * Keeps pages in named groups, each group a stack inside one static map, so related pages can be
 * closed together. addActivity pushes a page onto its group, creating the map and the group on
 * first use. getFirstElement returns a group's bottom page, and finishTaskActivity finishes and
 * empties a whole group. The finishActivity methods finish and remove a group's top page.
 */
package com.ellarel.wholesalemarket.ui.website;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 页面任务组管理类
 */
public class WebAppManager {

    //存储所有任务组的页面
    private static Map<String, Stack<Activity>> activityStack;

    private static WebAppManager instance;

    /**
     * Used when addActivity or finishActivity(String) gets a null or empty key. getFirstElement
     * and finishTaskActivity do not map keys, so they must be passed "default" explicitly.
     */
    private static String defKey = "default";

    /**
     * 单例模式
     *
     * @return
     */
    public static WebAppManager getWebAppManager() {
        if (instance == null) {
            instance = new WebAppManager();
        }

        return instance;
    }

    /**
     * 添加activity 到栈里面
     *
     * @param taskKey
     * @param activity
     */
    public void addActivity(String taskKey, Activity activity) {
        //默认的key
        if ((taskKey == null) || (taskKey.isEmpty())) {
            taskKey = defKey;
        }

        // The map is created by the first add; until then every lookup and finish method finds
        // nothing and does nothing.
        if (activityStack == null) {
            activityStack = new HashMap<String, Stack<Activity>>();
            Stack<Activity> taskGroup = new Stack<Activity>();
            taskGroup.add(activity);
            activityStack.put(taskKey, taskGroup);

        } else {
            //获取当前任务组
            Stack<Activity> taskGroup = activityStack.get(taskKey);
            // A page added twice appears twice in its group; there is no duplicate check.
            if (taskGroup == null) {
                //添加任务组
                taskGroup = new Stack<Activity>();
                taskGroup.add(activity);
                activityStack.put(taskKey, taskGroup);
            } else {
                //添加任务组中新的任务
                taskGroup.add(activity);
            }
        }

    }

    /**
     * 获取最先打开的页面
     *
     * @param taskKey
     * @return
     */
    public Activity getFirstElement(String taskKey) {
        // Returns null when there is no map, the group is missing or empty, or its bottom entry is
        // null; otherwise it returns the oldest page in the group.
        if (activityStack != null) {
            Stack<Activity> taskGroup = activityStack.get(taskKey);
            if ((taskGroup != null) && (taskGroup.size() > 0)) {
                //取出栈底元素
                if (taskGroup.firstElement() != null) {
                    return taskGroup.firstElement();
                } else {
                    return null;
                }

            } else {
                return null;
            }

        } else {
            return null;
        }
    }


    /**
     * 结束任务
     *
     * @param taskKey
     */
    public void finishTaskActivity(String taskKey) {
        // Finishes every page from bottom to top, skipping null entries, then empties the group.
        // The empty group stays in the map under its key.
        if (activityStack != null) {
            Stack<Activity> taskGroup = activityStack.get(taskKey);
            if (taskGroup != null) {
                //所有元素
                int size = taskGroup.size();
                //循环关闭结束任务组中的所有任务
                for (int i = 0; i < size; i++) {
                    if (taskGroup.get(i) != null) {
                        taskGroup.get(i).finish();
                    }
                }
                taskGroup.clear();
            }
        }
    }

    /**
     * 结束默认任务组中最后的Activity
     */
    public void finishDefActivity() {

        //默认任务组
        Stack<Activity> taskGroup = activityStack == null ? null : activityStack.get(defKey);
        // Only the newest page of the default group is finished and removed; a missing or empty
        // group is ignored.
        if (taskGroup != null && !taskGroup.isEmpty()) {
            Activity activity = taskGroup.lastElement();
            finishActivity(taskGroup, activity);

        }


    }

    /**
     * 结束指定任务组中最后的Activity(重载)
     */
    public void finishActivity(String taskKey) {
        //默认的key
        if ((taskKey == null) || (taskKey.isEmpty())) {
            taskKey = defKey;
        }
        //获取当前任务组
        Stack<Activity> taskGroup = activityStack == null ? null : activityStack.get(taskKey);
        if (taskGroup != null && !taskGroup.isEmpty()) {
            Activity activity = taskGroup.lastElement();
            finishActivity(taskGroup, activity);

        }
    }

    /**
     * 结束指定的某一页面
     *
     * @param activity
     * @param taskGroup
     */
    public void finishActivity(Stack<Activity> taskGroup, Activity activity) {
        // 如果不等于空则结束当前Activity
        if (activity != null) {
            // Stack.remove drops only the first equal entry, so a page added twice keeps one entry
            // even after it finishes.
            taskGroup.remove(activity);
            activity.finish();
        }
    }

}
