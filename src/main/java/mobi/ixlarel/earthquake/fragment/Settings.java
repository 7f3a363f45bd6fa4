/*
 * Settings screen using the shared preference fragment unchanged.
 */
package mobi.ixlarel.earthquake.fragment;

import mobi.ixlarel.library.core.fragment.BasePreference;

public class Settings extends BasePreference { }
