package app.base;

import components.GeneratedComponent;
import viewmodelfactory.ViewModelFactoryEntryPoints;

/**
 * Exposes the view-model factory entry point through one castable component type.
 */
public abstract class ServiceComponentBase implements
        ViewModelFactoryEntryPoints.ComponentEntryPoint,
        GeneratedComponent
{
}
