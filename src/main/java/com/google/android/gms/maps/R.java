package com.google.android.gms.maps;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int ambientEnabled = 2130968634;
    public static final int backgroundColor = 2130968654;
    public static final int cameraBearing = 2130968721;
    public static final int cameraMaxZoomPreference = 2130968722;
    public static final int cameraMinZoomPreference = 2130968723;
    public static final int cameraTargetLat = 2130968724;
    public static final int cameraTargetLng = 2130968725;
    public static final int cameraTilt = 2130968726;
    public static final int cameraZoom = 2130968727;
    public static final int latLngBoundsNorthEastLatitude = 2130969193;
    public static final int latLngBoundsNorthEastLongitude = 2130969194;
    public static final int latLngBoundsSouthWestLatitude = 2130969195;
    public static final int latLngBoundsSouthWestLongitude = 2130969196;
    public static final int liteMode = 2130969292;
    public static final int mapId = 2130969295;
    public static final int mapType = 2130969296;
    public static final int uiCompass = 2130969773;
    public static final int uiMapToolbar = 2130969774;
    public static final int uiRotateGestures = 2130969775;
    public static final int uiScrollGestures = 2130969776;
    public static final int uiScrollGesturesDuringRotateOrZoom = 2130969777;
    public static final int uiTiltGestures = 2130969778;
    public static final int uiZoomControls = 2130969779;
    public static final int uiZoomGestures = 2130969780;
    public static final int useViewLifecycle = 2130969787;
    public static final int zOrderOnTop = 2130969823;
  }

  public static final class id {
    private id() {
    }

    public static final int hybrid = 2131296518;
    public static final int none = 2131296668;
    public static final int normal = 2131296669;
    public static final int satellite = 2131296734;
    public static final int terrain = 2131296825;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int MapAttrs_ambientEnabled = 0;
    public static final int MapAttrs_backgroundColor = 1;
    public static final int MapAttrs_cameraBearing = 2;
    public static final int MapAttrs_cameraMaxZoomPreference = 3;
    public static final int MapAttrs_cameraMinZoomPreference = 4;
    public static final int MapAttrs_cameraTargetLat = 5;
    public static final int MapAttrs_cameraTargetLng = 6;
    public static final int MapAttrs_cameraTilt = 7;
    public static final int MapAttrs_cameraZoom = 8;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
    public static final int MapAttrs_liteMode = 13;
    public static final int MapAttrs_mapId = 14;
    public static final int MapAttrs_mapType = 15;
    public static final int MapAttrs_uiCompass = 16;
    public static final int MapAttrs_uiMapToolbar = 17;
    public static final int MapAttrs_uiRotateGestures = 18;
    public static final int MapAttrs_uiScrollGestures = 19;
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
    public static final int MapAttrs_uiTiltGestures = 21;
    public static final int MapAttrs_uiZoomControls = 22;
    public static final int MapAttrs_uiZoomGestures = 23;
    public static final int MapAttrs_useViewLifecycle = 24;
    public static final int MapAttrs_zOrderOnTop = 25;
    public static final int[] MapAttrs = new int[] {
      2130968634,
      2130968654,
      2130968721,
      2130968722,
      2130968723,
      2130968724,
      2130968725,
      2130968726,
      2130968727,
      2130969193,
      2130969194,
      2130969195,
      2130969196,
      2130969292,
      2130969295,
      2130969296,
      2130969773,
      2130969774,
      2130969775,
      2130969776,
      2130969777,
      2130969778,
      2130969779,
      2130969780,
      2130969787,
      2130969823
    };
  }
}
