/*
 * Identity mapping that returns each string unchanged as its CharSequence.
 */
package net.telteria.doctorapp.views.tvBroadcast

internal object StableListItemText2 : (String) -> CharSequence {

    public override fun invoke(it: String): CharSequence {
        return it
    }

}
