/*
 * Empty marker interface that gives the event objects a common supertype.
 */
package com.solmeza.wzagriculture.wzstate.events.base

interface Events
