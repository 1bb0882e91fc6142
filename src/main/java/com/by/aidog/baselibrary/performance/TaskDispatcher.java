package com.by.aidog.baselibrary.performance;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app's start-up tasks in the order they were added.
 */
public class TaskDispatcher {

    private static Context context;

    private final List<Task> tasks = new ArrayList<>();

    private TaskDispatcher() {
    }

    public static void init(Context context) {
        TaskDispatcher.context = context.getApplicationContext();
    }

    /**
     * init must have been called first.
     */
    public static TaskDispatcher createInstance() {
        if (context == null) {
            throw new IllegalStateException("TaskDispatcher.init(Context) must be called first");
        }
        return new TaskDispatcher();
    }

    public TaskDispatcher addTask(Task task) {
        tasks.add(task);
        return this;
    }

    /**
     * Runs every added task once; a failing task does not stop the others.
     */
    public void start() {
        List<Task> run = new ArrayList<>(tasks);
        tasks.clear();
        for (Task task : run) {
            try {
                task.run(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
