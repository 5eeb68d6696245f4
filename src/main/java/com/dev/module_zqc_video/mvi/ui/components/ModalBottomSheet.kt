/*
 * Shows a Material 3 bottom sheet that either stores a six-digit photo or video password through
 * MmkvUtils or checks an entry against the stored one, with the key chosen from the action type.
 * ModalBottomSheetWithActions keeps the typed strings in remembered state and shows one or two
 * TextFieldWithIcon inputs, depending on whether the action sets or enters a password.
 * CancelAndConfirmButtons wire Cancel to hide the sheet and clear the inputs. Confirm runs
 * onNavigateClick and then clears the inputs. The sheet is composed only while the caller's
 * SheetState reports it visible, so the caller must show that state for anything to appear.
 */
package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.dev.module_ui_composable.utils.ToastUtils
import com.dev.module_zqc_video.mvi.model.ENCRYPT_PHOTO_PWD
import com.dev.module_zqc_video.mvi.model.ENCRYPT_VIDEO_PWD
import com.dev.module_zqc_video.mvi.model.SheetActionType
import com.torvato.lib_base.utils.MmkvUtils

import kotlinx.coroutines.launch

/**
 * The caller owns modalSheetState and opens the sheet through it, while this function hides it on
 * cancel, dismiss or success; onNavigate runs only after a valid save or a matching entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetWithActions(
    modalSheetState: SheetState,
    actionType: SheetActionType,
    onNavigate: () -> Unit // 用于处理确认操作
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // passwordContent holds the first entry in set mode and the only entry in enter mode;
    // passwordContent2 is read only when confirming a new password.
    val passwordContent = remember { mutableStateOf("") }
    val passwordContent2 = remember { mutableStateOf("") }
    val isPasswordSetDialog = actionType == SheetActionType.SettingPhotoPassword ||
            actionType == SheetActionType.SettingVideoPassword
    // This when is an expression without an else branch, so it must cover every SheetActionType
    // value. Set and enter actions for the same media map to one key, so the enter branch reads
    // what the set branch saved.
    val passwordKey = when (actionType) {
        SheetActionType.SettingPhotoPassword -> ENCRYPT_PHOTO_PWD
        SheetActionType.EnterPhotoPassword -> ENCRYPT_PHOTO_PWD
        SheetActionType.SettingVideoPassword -> ENCRYPT_VIDEO_PWD
        SheetActionType.EnterVideoPassword -> ENCRYPT_VIDEO_PWD
    }

    fun clearInputContent() {
        passwordContent.value = ""
        passwordContent2.value = ""
    }
    // Failed checks show a toast and return without hiding the sheet, but the confirm callback
    // clears the inputs afterwards, so the user must retype both fields.
    fun onNavigateClick(){
        when (actionType) {
            // 设置密码
            SheetActionType.SettingPhotoPassword, SheetActionType.SettingVideoPassword -> {
                // Both entries must match and be exactly six characters: "123456" twice passes,
                // while "12345" twice or "123456"/"123457" is rejected.
                if (passwordContent.value != passwordContent2.value || passwordContent.value.length != 6) {
                    ToastUtils.showShortToast(context, "两次密码设置不一致或密码为空")
                    return
                }
                // The new password is written under passwordKey and replaces any earlier value for
                // that media type.
                MmkvUtils.save(passwordKey, passwordContent.value)
                ToastUtils.showShortToast(context, "密码设置成功")
                // onNavigate runs before the hide animation starts, because hide() suspends and is
                // launched in the remembered scope.
                onNavigate()
                scope.launch { modalSheetState.hide() }
            }

            // 输入密码
            SheetActionType.EnterPhotoPassword, SheetActionType.EnterVideoPassword -> {
                // The entry must equal the stored string exactly, with no other transformation.
                val waitCheckPwd = MmkvUtils.get(passwordKey, "")
                if (passwordContent.value == waitCheckPwd) {
                    onNavigate()
                    scope.launch { modalSheetState.hide() }
                } else {
                    ToastUtils.showShortToast(context, "密码错误")
                }
            }

        }
    }
    // When the hide animation finishes, isVisible becomes false and the sheet leaves the
    // composition, which ends its UI.
    if (modalSheetState.isVisible) {
        // Dismissal by swipe or scrim tap also clears the inputs, so a reopened sheet starts
        // empty.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    modalSheetState.hide()
                }
                clearInputContent()
            },
            modifier = Modifier.aspectRatio(1f),
            containerColor = Color.White,
        ) {
            // navigationBarsPadding keeps the fields and buttons above the system navigation bar
            // inside the square sheet.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(15.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ImeAction.Next on the first field moves focus to the confirmation field, and
                // Done on the last field hides the keyboard.
                if (isPasswordSetDialog) {
                    // 新密码和确认密码
                    TextFieldWithIcon(
                        value = passwordContent.value,
                        onValueChange = { passwordContent.value = it },
                        defaultText = "输入六位数字密码",
                        imeAction = ImeAction.Next
                    )
                    TextFieldWithIcon(
                        value = passwordContent2.value,
                        onValueChange = { passwordContent2.value = it },
                        defaultText = "再次确认输入的密码",
                        imeAction = ImeAction.Done
                    )
                } else {
                    // 输入密码
                    TextFieldWithIcon(
                        value = passwordContent.value,
                        onValueChange = { passwordContent.value = it },
                        defaultText = "输入您设置的六位密码",
                        imeAction = ImeAction.Done
                    )
                }

                // 取消或确认按钮
                CancelAndConfirmButtons(
                    onCancel = {
                        scope.launch { modalSheetState.hide() }
                        clearInputContent()
                    },
                    onConfirm = { onNavigateClick();clearInputContent() }
                )
            }
        }
    }
}

/**
 * Each edit is accepted whole or not at all: typing a letter, or pasting "1234567", leaves the
 * value unchanged. The focus handler calls onValueChange directly, bypassing that filter, to swap
 * defaultText in when the field loses focus while empty and out again when it regains focus.
 */
@Composable
fun TextFieldWithIcon(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    defaultText: String,
    imeAction: ImeAction = ImeAction.Done
) {
    // The controller can be null, hence the safe call in onDone.
    val keyboardController = LocalSoftwareKeyboardController.current

    // decorationBox only draws the inner field, so no border, label or padding is added around it.
    BasicTextField(
        value = value,
        onValueChange = { newValue ->
            // 限制长度为6位并且必须是数字
            if (newValue.length <= 6 && newValue.all { it.isDigit() }) {
                onValueChange(newValue)
            }
        },
        modifier = modifier.onFocusChanged { focusState ->
            if (focusState.isFocused && value == defaultText) {
                // 如果获得焦点且当前值为默认值，则清空
                onValueChange("")
            } else if (!focusState.isFocused && value.isEmpty()) {
                // 如果失去焦点且内容为空，则设置默认值
                onValueChange(defaultText)
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number, // 设置键盘类型为数字
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = { keyboardController?.hide() } // 点击确认时隐藏键盘
        ),
        singleLine = true,
        decorationBox = { innerTextField -> innerTextField() }
    )
}

/**
 * Both callbacks pass straight to the buttons; Cancel sits on the left and Confirm on the right,
 * spaced evenly across the row.
 */
@Composable
private fun CancelAndConfirmButtons(onCancel: () -> Unit, onConfirm: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        FilledTonalButton(
            onClick = onCancel,
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = Color(0xFFF5F5F5),
                contentColor = Color.Black,
            ),
            content = { Text("取消") }
        )

        // 确认按钮
        FilledTonalButton(
            onClick = onConfirm,
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = Color(0xFFFF753A),
                contentColor = Color.White,
            ),
            content = { Text("确认") }

        )
    }
}
