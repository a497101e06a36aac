package com.obnevel.oklib.taskflow

import android.os.Looper
import com.obnevel.oklib.utils.MainHandler
import java.util.concurrent.Executors

/**
 * Runs a [Project]: each task starts once all the tasks it depends on have finished, sync tasks on
 * the main thread in the order they were added, async tasks on worker threads.
 */
class TaskFlowManager private constructor(private val project: Project) {

    private val waiting = HashMap<Task, Int>()
    private val dependents = HashMap<Task, MutableList<Task>>()

    private fun start() {
        project.tasks.forEach { task ->
            waiting[task] = task.dependencies.size
            task.dependencies.forEach { dependents.getOrPut(it) { mutableListOf() }.add(task) }
        }
        project.tasks.filter { it.dependencies.isEmpty() }.forEach { launch(it) }
    }

    private fun launch(task: Task) {
        when {
            task.isAsync -> workers.execute { execute(task) }
            Looper.myLooper() == Looper.getMainLooper() -> execute(task)
            else -> MainHandler.post(Runnable { execute(task) })
        }
    }

    private fun execute(task: Task) {
        task.run(task.name)
        val ready = synchronized(this) {
            dependents[task].orEmpty().filter {
                val left = waiting.getValue(it) - 1
                waiting[it] = left
                left == 0
            }
        }
        ready.forEach { launch(it) }
    }

    companion object {
        private val workers = Executors.newCachedThreadPool()

        fun start(project: Project) {
            TaskFlowManager(project).start()
        }
    }
}
