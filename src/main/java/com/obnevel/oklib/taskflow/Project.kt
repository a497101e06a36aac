package com.obnevel.oklib.taskflow

/**
 * The start-up tasks in the order they were added, each with the tasks it waits for.
 */
class Project private constructor(val name: String, val tasks: List<Task>) {

    class Builder(private val name: String, private val creator: TaskCreator) {
        private val tasks = LinkedHashMap<String, Task>()
        private var last: Task? = null

        /** Adds the task the creator makes for this name. */
        fun add(taskName: String): Builder {
            val task = tasks.getOrPut(taskName) { creator.createTask(taskName) }
            last = task
            return this
        }

        /** The task added last waits for the task of this name, which must have been added before. */
        fun dependOn(taskName: String): Builder {
            val task = last ?: throw IllegalStateException("dependOn($taskName) before any add")
            val dependency = tasks[taskName]
                ?: throw IllegalArgumentException("$taskName is not added to $name")
            task.dependencies.add(dependency)
            return this
        }

        fun build(): Project = Project(name, tasks.values.toList())
    }
}
