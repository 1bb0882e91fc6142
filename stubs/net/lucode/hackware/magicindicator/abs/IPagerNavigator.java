// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// what MagicIndicator forwards to the navigator it shows.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
