/*
 * One student's participation in a ProcesoPSP. It ties the alumno to the process, to the
 * supervisor, superior, tramitador and representante, to an Empresa and to a Renuncia, and adds
 * flags, dates and a group number. Every association loads eagerly, so fetching one record also
 * pulls every linked row. Cascades differ per link: persisting or merging this record also
 * persists or merges alumno, superior, tramitador, representante and empresa. Renuncia follows
 * every operation, including removal. Proceso and supervisor are never cascaded. Deletion is soft,
 * setting activo to 0, and the @Where clause hides such rows from loads.
 */
package pe.edu.rentanor.pspsoft.model;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "ProcesoPSPAlumno")
@SQLDelete(sql="update procesopspalumno set activo = 0 where id = ?")
@Where(clause="activo = 1")
public class ProcesoPSPAlumno extends BaseEntity{

    /**
     * Many records can share one ProcesoPSP. With no cascade, the process must already be
     * persisted or managed before this record is flushed.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_proceso")
    private ProcesoPSP proceso;

    /**
     * Declared one-to-one, unlike supervisor. Because PERSIST and MERGE cascade, a new Persona
     * passed here is inserted along with this record, but removing the record leaves the Persona
     * in place.
     */
    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.EAGER)
    @JoinColumn(name = "id_alumno")
    private Persona alumno;

    /**
     * The only Persona link that is many-to-one and not cascaded. One supervisor can serve many
     * records, and it must be saved separately before this record is flushed.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_supervisor")
    private Persona supervisor;

    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.EAGER)
    @JoinColumn(name = "id_superior")
    private Persona superior;

    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.EAGER)
    @JoinColumn(name = "id_tramitador")
    private Persona tramitador;

    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.EAGER)
    @JoinColumn(name = "id_representante")
    private Persona representante;

    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.EAGER)
    @JoinColumn(name = "id_empresa")
    private Empresa empresa;

    /**
     * CascadeType.ALL includes REMOVE, so removing this record through the entity manager also
     * removes its Renuncia. Persisting or merging the record does the same for the Renuncia.
     */
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @JoinColumn(name = "id_renuncia")
    private Renuncia renuncia;

    /**
     * Primitive fields such as horas, convenio and grupo default to false and 0 when a record is
     * built with the no-argument constructor, so an unset value cannot be told apart from an
     * explicit one.
     */
    @Column(name="horas")
    private boolean horas;

    @Column(name="cargo")
    private String cargo;

    @Column(name="convenio")
    private boolean convenio;

    /**
     * The constructor and setters store the given Date reference without copying it, so mutating
     * that Date object later also changes this field.
     */
    @Column(name="fecha_ingreso")
    private Date fecha_ingreso;

    @Column(name="fecha_salida")
    private Date fecha_salida;

    @Column(name="grupo")
    private int grupo;

    /**
     * Unlike the primitive fields above, the Date fields are object types and can be null.
     */
    @Column(name="siguiente_entrega")
    private Date siguiente_entrega;

    public ProcesoPSPAlumno() {
    }

    /**
     * Assigns all fifteen fields declared in this class, in declaration order, with no null or
     * date checks. For example, a fecha_salida earlier than fecha_ingreso is accepted as given.
     */
    public ProcesoPSPAlumno(final ProcesoPSP proceso, final Persona alumno, final Persona supervisor, final Persona superior, final Persona tramitador, final Persona representante, final Empresa empresa, final Renuncia renuncia, final boolean horas, final String cargo, final boolean convenio, final Date fecha_ingreso, final Date fecha_salida, final int grupo, final Date siguiente_entrega) {
        this.proceso = proceso;
        this.alumno = alumno;
        this.supervisor = supervisor;
        this.superior = superior;
        this.tramitador = tramitador;
        this.representante = representante;
        this.empresa = empresa;
        this.renuncia = renuncia;
        this.horas = horas;
        this.cargo = cargo;
        this.convenio = convenio;
        this.fecha_ingreso = fecha_ingreso;
        this.fecha_salida = fecha_salida;
        this.grupo = grupo;
        this.siguiente_entrega = siguiente_entrega;
    }

    public ProcesoPSP getProceso() {
        return proceso;
    }

    public Persona getAlumno() {
        return alumno;
    }

    public Persona getSupervisor() {
        return supervisor;
    }

    public Persona getSuperior() {
        return superior;
    }

    public Persona getTramitador() {
        return tramitador;
    }

    public Persona getRepresentante() {
        return representante;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public Renuncia getRenuncia() {
        return renuncia;
    }

    public boolean isHoras() {
        return horas;
    }

    public String getCargo() {
        return cargo;
    }

    public boolean isConvenio() {
        return convenio;
    }

    public Date getFecha_ingreso() {
        return fecha_ingreso;
    }

    public Date getFecha_salida() {
        return fecha_salida;
    }

    public int getGrupo() {
        return grupo;
    }

    public Date getSiguiente_entrega() {
        return siguiente_entrega;
    }

    public void setProceso(final ProcesoPSP proceso) {
        this.proceso = proceso;
    }

    public void setAlumno(final Persona alumno) {
        this.alumno = alumno;
    }

    public void setSupervisor(final Persona supervisor) {
        this.supervisor = supervisor;
    }

    public void setSuperior(final Persona superior) {
        this.superior = superior;
    }

    public void setTramitador(final Persona tramitador) {
        this.tramitador = tramitador;
    }

    public void setRepresentante(final Persona representante) {
        this.representante = representante;
    }

    public void setEmpresa(final Empresa empresa) {
        this.empresa = empresa;
    }

    public void setRenuncia(final Renuncia renuncia) {
        this.renuncia = renuncia;
    }

    public void setHoras(final boolean horas) {
        this.horas = horas;
    }

    public void setCargo(final String cargo) {
        this.cargo = cargo;
    }

    public void setConvenio(final boolean convenio) {
        this.convenio = convenio;
    }

    public void setFecha_ingreso(final Date fecha_ingreso) {
        this.fecha_ingreso = fecha_ingreso;
    }

    public void setFecha_salida(final Date fecha_salida) {
        this.fecha_salida = fecha_salida;
    }

    public void setGrupo(final int grupo) {
        this.grupo = grupo;
    }

    public void setSiguiente_entrega(final Date siguiente_entrega) {
        this.siguiente_entrega = siguiente_entrega;
    }

    @Override
    public String toString() {
        // Concatenates the toString of every linked entity (ProcesoPSP, each Persona, Empresa and
        // Renuncia), so the output length depends on how each of those prints itself.
        return "ProcesoPSPAlumno(proceso=" + this.getProceso() + ", alumno=" + this.getAlumno() + ", supervisor=" + this.getSupervisor() + ", superior=" + this.getSuperior() + ", tramitador=" + this.getTramitador() + ", representante=" + this.getRepresentante() + ", empresa=" + this.getEmpresa() + ", renuncia=" + this.getRenuncia() + ", horas=" + this.isHoras() + ", cargo=" + this.getCargo() + ", convenio=" + this.isConvenio() + ", fecha_ingreso=" + this.getFecha_ingreso() + ", fecha_salida=" + this.getFecha_salida() + ", grupo=" + this.getGrupo() + ", siguiente_entrega=" + this.getSiguiente_entrega() + ")";
    }
}
