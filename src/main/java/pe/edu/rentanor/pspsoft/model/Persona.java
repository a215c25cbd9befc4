/*
 * Maps a person row to a JPA entity that holds names, contact data, institutional email and code,
 * a base64 photo text and integer sex and role codes, with eager links to an Especialidad and a
 * Facultad. A delete becomes an update that sets activo to 0, and every query only sees rows where
 * activo is 1. The class has no logic beyond field access: each getter returns its field and each
 * setter replaces it.
 */
package pe.edu.rentanor.pspsoft.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "persona")
@SQLDelete(sql="UPDATE persona SET activo = 0 where id = ?")
@Where(clause="activo = 1")
public class Persona extends BaseEntity{

    @Column(name="nombres")
    private String nombres;

    @Column(name="apellidos")
    private String apellidos;

    /**
     * This is stored as its own column, and nothing here builds it from nombres and apellidos. A
     * caller that changes either of those must also set this field if the three are to agree.
     */
    @Column(name="nombre_completo")
    private String nombre_completo;

    /**
     * getFechaNacimiento returns this same mutable Date object, so changing the returned value
     * changes the entity's state.
     */
    @Column(name="fecha_nacimiento")
    private Date fechaNacimiento;

    @Column(name="telefono")
    private String telefono;

    @Column(name="correo")
    private String correo;

    @Column(name="correo_PUCP")
    private String correo_PUCP;

    @Column(name="codigo_PUCP")
    private String codigo_PUCP;

    /**
     * This is kept as a plain int code, and this class accepts any value without checking it.
     */
    @Column(name="sexo")
    private int sexo;

    /**
     * LONGTEXT lets the column hold a whole base64-encoded image, which would not fit the default
     * 255-character string length.
     */
    @Column(name="foto_b64", columnDefinition = "LONGTEXT")
    private String foto_b64;

    @Column(name="rol_psp")
    private int rolPSP;

    @Column(name="cargo")
    private String cargo;

    /**
     * With eager fetching, loading a Persona also loads its specialty and faculty in the same
     * operation.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_especialidad")
    private Especialidad especialidad;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_facultad")
    private Facultad facultad;

    /**
     * JPA requires this constructor so Hibernate can create the object before filling it from a
     * row.
     */
    public Persona() {
    }

    /**
     * Sets every field declared in this class, in declaration order, and sets nothing inherited
     * from BaseEntity.
     */
    public Persona(final String nombres, final String apellidos, final String nombre_completo, final Date fechaNacimiento, final String telefono, final String correo, final String correo_PUCP, final String codigo_PUCP, final int sexo, final String foto_b64, final int rolPSP, final String cargo, final Especialidad especialidad, final Facultad facultad) {
        this.nombres = nombres;
        this.apellidos = apellidos;
        this.nombre_completo = nombre_completo;
        this.fechaNacimiento = fechaNacimiento;
        this.telefono = telefono;
        this.correo = correo;
        this.correo_PUCP = correo_PUCP;
        this.codigo_PUCP = codigo_PUCP;
        this.sexo = sexo;
        this.foto_b64 = foto_b64;
        this.rolPSP = rolPSP;
        this.cargo = cargo;
        this.especialidad = especialidad;
        this.facultad = facultad;
    }

    public String getNombres() {
        return nombres;
    }

    public String getApellidos() {
        return apellidos;
    }

    public String getNombre_completo() {
        return nombre_completo;
    }

    public Date getFechaNacimiento() {
        return fechaNacimiento;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getCorreo() {
        return correo;
    }

    public String getCorreo_PUCP() {
        return correo_PUCP;
    }

    public String getCodigo_PUCP() {
        return codigo_PUCP;
    }

    public int getSexo() {
        return sexo;
    }

    public String getFoto_b64() {
        return foto_b64;
    }

    public int getRolPSP() {
        return rolPSP;
    }

    public String getCargo() {
        return cargo;
    }

    public Especialidad getEspecialidad() {
        return especialidad;
    }

    public Facultad getFacultad() {
        return facultad;
    }

    public void setNombres(final String nombres) {
        this.nombres = nombres;
    }

    public void setApellidos(final String apellidos) {
        this.apellidos = apellidos;
    }

    public void setNombre_completo(final String nombre_completo) {
        this.nombre_completo = nombre_completo;
    }

    public void setFechaNacimiento(final Date fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public void setTelefono(final String telefono) {
        this.telefono = telefono;
    }

    public void setCorreo(final String correo) {
        this.correo = correo;
    }

    public void setCorreo_PUCP(final String correo_PUCP) {
        this.correo_PUCP = correo_PUCP;
    }

    public void setCodigo_PUCP(final String codigo_PUCP) {
        this.codigo_PUCP = codigo_PUCP;
    }

    public void setSexo(final int sexo) {
        this.sexo = sexo;
    }

    public void setFoto_b64(final String foto_b64) {
        this.foto_b64 = foto_b64;
    }

    public void setRolPSP(final int rolPSP) {
        this.rolPSP = rolPSP;
    }

    public void setCargo(final String cargo) {
        this.cargo = cargo;
    }

    public void setEspecialidad(final Especialidad especialidad) {
        this.especialidad = especialidad;
    }

    public void setFacultad(final Facultad facultad) {
        this.facultad = facultad;
    }

    @Override
    public String toString() {
        // Includes foto_b64 in full, so logging a person can print the entire encoded image.
        // Related entities appear through their own toString.
        return "Persona(nombres=" + this.getNombres() + ", apellidos=" + this.getApellidos() + ", nombre_completo=" + this.getNombre_completo() + ", fechaNacimiento=" + this.getFechaNacimiento() + ", telefono=" + this.getTelefono() + ", correo=" + this.getCorreo() + ", correo_PUCP=" + this.getCorreo_PUCP() + ", codigo_PUCP=" + this.getCodigo_PUCP() + ", sexo=" + this.getSexo() + ", foto_b64=" + this.getFoto_b64() + ", rolPSP=" + this.getRolPSP() + ", cargo=" + this.getCargo() + ", especialidad=" + this.getEspecialidad() + ", facultad=" + this.getFacultad() + ")";
    }
}
