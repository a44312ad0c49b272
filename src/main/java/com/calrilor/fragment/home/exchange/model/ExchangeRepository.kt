/*
 * Wraps ExchangeApi behind the IExchange callbacks by chaining two asynchronous requests per call.
 * Each public method first asks getToken for a fresh token, sending the serial from getSerial as
 * the uuid header. Only inside that callback does it send the real request, with the same serial.
 * No token is cached, so every call costs a token round trip. Replies are read as raw JSON or as
 * the list wrapper and passed to the caller's lambda; when getSerial returns null, nothing is sent
 * and the callback is never invoked.
 */
package com.calrilor.fragment.home.exchange.model

import com.google.gson.JsonObject
import com.calrilor.fragment.home.exchange.enumerate.ExchangeType
import com.calrilor.model.BaseListResponse
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getSerial
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExchangeRepository : IExchange {
    /**
     * Built once per repository from the client returned by RequestApiClient.
     */
    private val api: ExchangeApi =
        RequestApiClient.getApiClient().create(ExchangeApi::class.java)

    /**
     * Delivers only a non-null data list; a missing body or data field leaves the callback
     * uncalled.
     */
    override fun getList(lang: String, type: ExchangeType, callback: (data: List<ExchangeModel>) -> Unit) {
        getToken { token ->
            getSerial()?.let {
                // typeCode turns the enum into the query value, e.g. ExchangeType.Coupon sends
                // type=2.
                api.getList(token, it, lang, type.typeCode)
                    .enqueue(object : Callback<BaseListResponse<ExchangeModel>> {
                        override fun onResponse(call: Call<BaseListResponse<ExchangeModel>>, response: Response<BaseListResponse<ExchangeModel>>) {
                            response.body()?.data?.let { data ->
                                callback(data)
                            }
                        }

                        override fun onFailure(call: Call<BaseListResponse<ExchangeModel>>, t: Throwable) {
                        }
                    })
            }
        }
    }

    /**
     * Reports the reply's success flag, and false when the request itself fails.
     */
    override fun remaining(lang: String, id: Int, callback: (Boolean) -> Unit) {
        getToken { token ->
            getSerial()?.let {
                api.remaining(token, it, lang, id)
                    .enqueue(object : Callback<JsonObject> {
                        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                            // A null body, as Retrofit gives for a non-2xx status, skips the
                            // callback entirely.
                            response.body()?.let { json ->
                                callback(json.get("success").asBoolean)
                            }
                        }

                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                            callback(false)
                        }
                    })
            }
        }
    }

    /**
     * The result pairs a success flag with the barcode string, which is empty whenever the flag is
     * false.
     */
    override fun exchange(lang: String, id: Int, callback: (Boolean, String) -> Unit) {
        getToken { token ->
            getSerial()?.let {
                api.exchange(token, it, lang, id)
                    .enqueue(object : Callback<JsonObject> {
                        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                            response.body()?.let { json ->
                                if (json.get("success").asBoolean) {
                                    // Expects a nested data object holding barcode whenever
                                    // success is true.
                                    callback(true, json.getAsJsonObject("data").get("barcode").asString)
                                } else {
                                    callback(false, "")
                                }
                            }
                        }

                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                            callback(false, "")
                        }
                    })
            }
        }
    }

    /**
     * Passes the integer found at data.remaining to the caller.
     */
    override fun getPoint(lang: String, callback: (point: Int) -> Unit) {
        getToken { token ->
            getSerial()?.let {
                api.getPoint(token, it, lang)
                    .enqueue(object : Callback<JsonObject> {
                        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                            response.body()?.let { json ->
                                callback(json.getAsJsonObject("data").get("remaining").asInt)
                            }
                        }

                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        }
                    })
            }
        }
    }

    /**
     * Requests a new token on every call; the callback receives it only when the reply has success
     * set to true.
     */
    private fun getToken(callback: (token: String) -> Unit) {
        getSerial()?.let { serialCode ->
            api.getToken(serialCode).enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<com.google.gson.JsonObject>,
                    response: Response<com.google.gson.JsonObject>
                ) {
                    response.body()?.let { json ->
                        if (json.get("success").asBoolean) {
                            callback(json.get("token").asString)
                        }
                    }
                }

                override fun onFailure(call: Call<com.google.gson.JsonObject>, t: Throwable) {
                }

            })
        }
    }
}
