// Stand-in for the membership/billing service: no purchase can be made here, so every user is unpaid.
package com.torvato.lib_member

/**
 * Tells whether the user has paid for a member function.
 */
interface MemberService {
    fun isPaid(funcName: String): Boolean
}

/**
 * The only answer without a billing backend: nothing has been paid for.
 */
object UnpaidMemberService : MemberService {
    override fun isPaid(funcName: String): Boolean = false
}
