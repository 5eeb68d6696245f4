package com.torvato.lib_base.member

import android.app.Activity
import android.widget.Toast
import com.torvato.lib_member.MemberService
import com.torvato.lib_member.UnpaidMemberService

object MemberUtils {
    /**
     * Asked on every check. Only code can replace it (a test hands in a paid answer); no setting
     * or start option does.
     */
    var memberService: MemberService = UnpaidMemberService

    /**
     * Runs [onEnable] only when the member service says [funcName] is paid for; otherwise tells
     * the user that membership is needed and runs nothing.
     */
    @JvmStatic
    fun checkFuncEnableV2(activity: Activity, funcName: String, onEnable: () -> Unit) {
        if (memberService.isPaid(funcName)) {
            onEnable()
        } else {
            Toast.makeText(activity, "该功能需要开通会员", Toast.LENGTH_SHORT).show()
        }
    }
}
