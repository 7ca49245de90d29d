package androidx.lifecycle;

/** MutableLiveData under its short name. */
public class n0_2 extends k0_2 {
}
