/*
 * Empty FileProvider subclass that inherits all sharing behavior unchanged.
 */
package com.valrorio.winjigostudentmoe;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
