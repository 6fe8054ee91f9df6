/*
 * Stand-in for the native library gz-encrypt-android behind
 * com.dalsato.tools.security.android.jnis.Encrypt, whose real code is not available.
 * encode and decode hand the bytes back unchanged, so encode then decode round-trips and
 * Encrypt.decompress reads plain gzip data.
 */
#include <jni.h>

static jbyteArray copy(JNIEnv *env, jbyteArray input) {
    if (input == NULL) {
        return NULL;
    }
    jsize length = (*env)->GetArrayLength(env, input);
    jbyteArray output = (*env)->NewByteArray(env, length);
    jbyte *bytes = (*env)->GetByteArrayElements(env, input, NULL);
    (*env)->SetByteArrayRegion(env, output, 0, length, bytes);
    (*env)->ReleaseByteArrayElements(env, input, bytes, JNI_ABORT);
    return output;
}

JNIEXPORT jbyteArray JNICALL Java_com_dalsato_tools_security_android_jnis_Encrypt_encode(
        JNIEnv *env, jclass type, jobject context, jbyteArray input) {
    return copy(env, input);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalsato_tools_security_android_jnis_Encrypt_decode(
        JNIEnv *env, jclass type, jobject context, jbyteArray input) {
    return copy(env, input);
}
