/*
 * Values range from 1 to Int.MAX_VALUE minus one, because the upper bound of nextInt is exclusive.
 */
package util

import kotlin.random.Random

/** Gives the id of a new history entry: a random positive number, so that saves don't replace each other. */
object IdGenerator {
    fun nextId(): Int = Random.nextInt(1, Int.MAX_VALUE)
}
