/*
 * Returns a typed IO-to-main transformer without naming the class. Each call creates a new
 * instance.
 */
package com.lanlador.myriadcampuses.schedulers

object TransformerFactory {

    inline fun <T> create() = IoMainSchedulerTransformer<T>()

}
