/*
 * Tests for TaskFlowManager's scheduling. A TaskCreator builds each task from its name and chooses
 * the async flag from that name. Project.Builder wires the dependencies with dependOn, and every
 * task records its id in a shared list that the assertions then check for order and thread.
 */
package com.obnevel.oklib.taskflow

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskFlowManagerTest {

    /** The start-up's shape: sync roots in order on the main thread, async tasks after what they depend on. */
    @Test
    fun runsSyncTasksInOrderAndAsyncTasksAfterTheirDependencies() {
        // Synchronized because async tasks add to it from worker threads.
        val ran = Collections.synchronizedList(mutableListOf<String>())
        val mainThread = Thread.currentThread()
        val asyncDone = CountDownLatch(2)
        val creator = object : TaskCreator {
            override fun createTask(taskName: String): Task {
                val async = taskName.startsWith("async")
                return object : Task(taskName, async) {
                    override fun run(id: String) {
                        assertEquals(async, Thread.currentThread() != mainThread)
                        ran.add(id)
                        if (async) asyncDone.countDown()
                    }
                }
            }
        }
        Project.Builder("flow", creator)
            .add("a").add("b")
            .add("asyncAfterB").dependOn("b")
            .add("asyncAfterA").dependOn("a")
            .build()
            .let { TaskFlowManager.start(it) }

        // Waits for both async tasks, then runs whatever is still queued on the main looper before
        // the order is checked.
        assertTrue(asyncDone.await(5, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
        // Sync roots run in the order they were added, here "a" then "b".
        assertEquals(listOf("a", "b"), ran.filter { !it.startsWith("async") })
        assertTrue(ran.indexOf("a") < ran.indexOf("asyncAfterA"))
        assertTrue(ran.indexOf("b") < ran.indexOf("asyncAfterB"))
    }

    /** A sync task waiting for an async one runs after it, back on the main thread. */
    @Test
    fun syncTaskAfterAsyncTaskRunsOnMainThreadOnceItFinished() {
        val ran = Collections.synchronizedList(mutableListOf<String>())
        val creator = object : TaskCreator {
            override fun createTask(taskName: String): Task = object : Task(taskName, taskName == "load") {
                override fun run(id: String) {
                    ran.add(id + "@" + (Looper.myLooper() == Looper.getMainLooper()))
                }
            }
        }
        TaskFlowManager.start(Project.Builder("flow", creator).add("load").add("show").dependOn("load").build())
        val deadline = System.currentTimeMillis() + 5000
        // The main looper is idled repeatedly, because "show" is queued there only after "load"
        // finishes on another thread; the 10 ms sleep gives that thread time to finish.
        while (ran.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("load@false", "show@true"), ran)
    }
}
