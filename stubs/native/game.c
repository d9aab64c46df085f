/* Plain stand-in for the game's native library, libgame (the game's native code and the cocos2d-x
 * engine are not rebuilt; libcocos2d, libcocosdenshion and libgame_logic are built empty). It holds
 * the JNI functions of org.cocos2dx.SnowBros1.SnowBros that the Java calls. */
#include <jni.h>

/* The game counts as started once it is loaded. */
JNIEXPORT jint JNICALL Java_org_cocos2dx_SnowBros1_SnowBros_GetAppStart(JNIEnv *env, jclass activity)
{
	return 1;
}

/* Back asks the activity to confirm the exit through its static AppEnd(). */
JNIEXPORT jint JNICALL Java_org_cocos2dx_SnowBros1_SnowBros_btnBack(JNIEnv *env, jclass activity)
{
	jmethodID appEnd = (*env)->GetStaticMethodID(env, activity, "AppEnd", "()V");
	(*env)->CallStaticVoidMethod(env, activity, appEnd);
	return 0;
}
