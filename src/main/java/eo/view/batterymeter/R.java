package eo.view.batterymeter;

public final class R {
  private R() {}

  public static final class attr {
    public static final int batteryMeterChargeLevel = 0x7f040098;

    public static final int batteryMeterChargingColor = 0x7f040099;

    public static final int batteryMeterColor = 0x7f04009a;

    public static final int batteryMeterCriticalChargeLevel = 0x7f04009b;

    public static final int batteryMeterCriticalColor = 0x7f04009c;

    public static final int batteryMeterIndicatorColor = 0x7f04009d;

    public static final int batteryMeterIsCharging = 0x7f04009e;

    public static final int batteryMeterStyle = 0x7f04009f;

    public static final int batteryMeterTheme = 0x7f0400a0;

    public static final int batteryMeterUnknownColor = 0x7f0400a1;

    private attr() {}
  }

  public static final class dimen {
    public static final int battery_meter_intrinsic_size = 0x7f070092;

    private dimen() {}
  }

  public static final class id {
    public static final int rounded = 0x7f0a060e;

    public static final int sharp = 0x7f0a0674;

    private id() {}
  }

  public static final class raw {
    public static final int battery_shapes_rounded = 0x7f120005;

    public static final int battery_shapes_sharp = 0x7f120006;

    private raw() {}
  }

  public static final class style {
    public static final int Widget_BatteryMeter = 0x7f14036a;

    private style() {}
  }

  public static final class styleable {
    public static final int[] BatteryMeterView = {
      0x7f040098, 0x7f040099, 0x7f04009a, 0x7f04009b,
      0x7f04009c, 0x7f04009d, 0x7f04009e, 0x7f0400a0,
      0x7f0400a1
    };

    public static final int BatteryMeterView_batteryMeterChargeLevel = 0;

    public static final int BatteryMeterView_batteryMeterChargingColor = 1;

    public static final int BatteryMeterView_batteryMeterColor = 2;

    public static final int BatteryMeterView_batteryMeterCriticalChargeLevel = 3;

    public static final int BatteryMeterView_batteryMeterCriticalColor = 4;

    public static final int BatteryMeterView_batteryMeterIndicatorColor = 5;

    public static final int BatteryMeterView_batteryMeterIsCharging = 6;

    public static final int BatteryMeterView_batteryMeterTheme = 7;

    public static final int BatteryMeterView_batteryMeterUnknownColor = 8;

    private styleable() {}
  }
}
