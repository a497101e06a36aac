package com.obnevel.oklib.taskflow

/**
 * One start-up step. A sync task runs on the main thread, an async one on the flow's worker threads;
 * run gets the task's name as its id.
 */
abstract class Task(val name: String, val isAsync: Boolean) {

    internal val dependencies = mutableListOf<Task>()

    abstract fun run(id: String)
}
