/*
 * Adds nothing to the library FileProvider and inherits all its behaviour.
 */
package net.telteria.doctorapp.utils.autoUpdate;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
