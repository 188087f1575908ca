/*
 * Creates ad tasks from options and receives their start and finish events.
 */
package app.tasks;

import taskmodel.AdTask;

public interface TaskHandler {
    AdTask createTask(AdTask.AdTaskOptions options) ;
    void onTaskStarted(AdTask task);
    void onTaskFinished(AdTask task);
}
