package com.obnevel.oklib.taskflow

/**
 * Makes the task for each name added to a [Project.Builder].
 */
interface TaskCreator {
    fun createTask(taskName: String): Task
}
