package com.torvato.lib_base.utils

object BaseUtils {
    /**
     * [count] distinct random values from [min] to [max], both included; fewer when the range
     * holds fewer values.
     */
    @JvmStatic
    fun genUniqueRandomVal(min: Int, max: Int, count: Int): List<Int> =
        (min..max).shuffled().take(count)
}
