package com.valvolia.base_utils.utils

import android.util.Base64
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES (ECB, PKCS5 padding) of text, the cipher text as Base64. The key is the first 8 bytes of
 * the key text, padded with zeros when shorter.
 */
object CryptoUtils {

    private fun cipher(mode: Int, key: String): Cipher {
        val secret = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray().copyOf(8)))
        return Cipher.getInstance("DES/ECB/PKCS5Padding").apply { init(mode, secret) }
    }

    @JvmStatic
    fun encrypt(value: String, key: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.toByteArray()), Base64.NO_WRAP)

    /** The plain text, or null when the value was not encrypted with this key. */
    @JvmStatic
    fun decrypt(value: String, key: String): String? = try {
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(value, Base64.NO_WRAP)))
    } catch (e: GeneralSecurityException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}
