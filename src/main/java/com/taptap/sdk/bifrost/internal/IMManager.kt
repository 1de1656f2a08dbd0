/*
 * Keeps one shared instance that turns raw channel messages into typed messages and dispatches
 * them. connect packs the service name, socket URL, token and three callback names into JSON and
 * passes them to TapBifrostRemote.subscribeService. Received and subscription messages go through
 * the message convertor, and a non-null result is passed to the dispatcher, which is built on a
 * MutableSharedFlow with no replay. Subscription messages that signal a connection problem also
 * start a fresh messenger token fetch.
 */
package com.taptap.sdk.bifrost.internal

import com.taptap.sdk.bifrost.internal.convert.DefaultMessageConvertor
import com.taptap.sdk.bifrost.internal.convert.MessageConvertor
import com.taptap.sdk.bifrost.internal.dispatcher.DefaultMessageDispatcher
import com.taptap.sdk.bifrost.internal.dispatcher.MessageDispatcher
import com.taptap.sdk.bifrost.internal.messages.DeadlineExceededMessage
import com.taptap.sdk.bifrost.internal.messages.DisconnectMessage
import com.taptap.sdk.bifrost.internal.messages.InvalidRequestMessage
import com.taptap.sdk.bifrost.internal.messages.InvalidTokenMessage
import com.taptap.sdk.bifrost.internal.messages.RawReceivedMessage
import com.taptap.sdk.bifrost.internal.messages.RawRequestMessage
import com.taptap.sdk.bifrost.internal.messages.RawSubScribeMessage
import com.taptap.sdk.bifrost.internal.messages.ServiceErrorMessage
import com.taptap.sdk.bifrost.internal.messages.ServiceUnavailableMessage
import com.taptap.sdk.bifrost.internal.messages.SystemBusyMessage
import com.taptap.sdk.bifrost.internal.messages.SystemErrorMessage
import com.taptap.sdk.bifrost.internal.messages.UnrecognizedMessage
import com.taptap.sdk.bifrost.internal.service.IMService
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.relation.internal.RelationApi
import com.taptap.sdk.relation.internal.TapRelationInternal
import com.taptap.sdk.relation.internal.logger.logError
import com.taptap.sdk.relation.internal.logger.logInfo
import com.taptap.sdk.relation.internal.model.MessengerToken
import com.taptap.sdk.relation.internal.utils.JsonUtils

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The constructor is private and is called only from getInstance with no arguments, so the
 * defaults always apply and connected stays false.
 */
internal class IMManager private constructor(
  override val messageConvertor: MessageConvertor = DefaultMessageConvertor(),
  override val messageDispatcher: MessageDispatcher = DefaultMessageDispatcher(MutableSharedFlow(0)),
  override val connected: Boolean = false
) : IMService {

  override fun onReceiveMessage(message: RawReceivedMessage) {
    // Conversion or dispatch errors are logged and swallowed here. onSubscribeMessage has no such
    // guard, so its exceptions reach the caller.
    kotlin.runCatching {
      messageConvertor.convert(message)?.also {
        messageDispatcher.dispatch(it)
      }
    }.onFailure {
      logError("convert realtime message failed, message=$message", it)
    }
  }

  override fun onRequestMessage(message: RawRequestMessage) {
    logInfo("onRequestMessage: message=$message")
  }

  override fun onSubscribeMessage(message: RawSubScribeMessage) {
    messageConvertor.convert(message)?.let {
      // The reconnect check runs before dispatch, so a token fetch is started even if dispatch
      // then throws.
      shouldReConnect(it)
      messageDispatcher.dispatch(it)
    }
  }

  override fun connect(serviceName: String, webSocketURL: String, token: String) {
    // The callback names are passed as fixed strings.
    val params = JsonUtils.stringify(
      mapOf(
        "svc" to serviceName,
        "url" to webSocketURL,
        "jwt" to token,
        "sub_cb" to "subscribeCallback",
        "msg_cb" to "messageCallback",
        "req_cb" to "requestCallback"
      )
    )
    TapBifrostRemote.subscribeService(params)
  }

  override fun disconnect() {
    TapBifrostRemote.finalize()
  }

  private fun shouldReConnect(message: Message) {
    // Any of these eight types triggers a token fetch. A successful result goes to
    // TapRelationInternal.onFetchImToken.
    if (message is DeadlineExceededMessage ||
      message is DisconnectMessage ||
      message is InvalidRequestMessage ||
      message is InvalidTokenMessage ||
      message is UnrecognizedMessage ||
      message is ServiceErrorMessage ||
      message is ServiceUnavailableMessage ||
      message is SystemBusyMessage
    ) {
      if (message is SystemErrorMessage) return
      RelationApi.fetchMessengerToken(object : TapTapCallback<MessengerToken> {
        override fun onSuccess(result: MessengerToken) {
          TapRelationInternal.onFetchImToken(result)
        }

        override fun onFail(exception: TapTapException) {
        }

      })
    }
  }

  companion object {
    @Volatile
    private var INSTANCE: IMManager? = null

    @JvmStatic
    fun getInstance(): IMManager {
      // This is double-checked locking on the @Volatile field. The outer check avoids locking once
      // the instance exists, and the inner check stops two racing threads from each creating one.
      return INSTANCE ?: synchronized(this) {
        INSTANCE ?: IMManager().also {
          INSTANCE = it
        }
      }
    }
  }
}
